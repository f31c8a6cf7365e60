/*
 * Holds one integer constant for other code to refer to by name.
 */
package app.ids;

public final class ResourceIds {
    public static final int brvah_quick_view_load_more = 2131427394;
}
