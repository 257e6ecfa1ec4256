/*
 * getCode gives the number that identifies the reason when it is stored.
 */
package unnamed;

/** A reason stored in the REASON column. */
public interface ReasonCode {
    int getCode();
}
