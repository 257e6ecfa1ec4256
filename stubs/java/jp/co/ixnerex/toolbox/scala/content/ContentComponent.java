// Stand-in for the maker's toolbox ContentComponent marker
package jp.co.ixnerex.toolbox.scala.content;

public interface ContentComponent {
}
