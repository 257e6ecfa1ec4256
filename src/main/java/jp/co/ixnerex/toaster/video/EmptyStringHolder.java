/*
 * Holds a package-visible static string field that is set to the empty string when the class
 * initializes.
 */
package jp.co.ixnerex.toaster.video;

public final class EmptyStringHolder
{
    static
    {
        empty = "";
    }

    static String empty;
}
