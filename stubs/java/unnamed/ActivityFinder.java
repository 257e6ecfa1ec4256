// Stand-in for the toolbox activity lookup result (the descriptive name of yh)
package unnamed;

public final class ActivityFinder extends yh {
    ActivityFinder(Object context) { super(context); }
}
