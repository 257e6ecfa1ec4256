package unnamed;

/** Arguments of an activity-managed dialog. */
public class DialogArgs {
}
