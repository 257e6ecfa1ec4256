/*
 * A ContentComponent that also offers a single handle() action.
 */
package unnamed;

import jp.co.ixnerex.toolbox.scala.content.ContentComponent;

public interface ContentTabHandler extends ContentComponent {

    void handle();

}
