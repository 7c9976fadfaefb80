/*
 * An immutable message carrying a renamed remote's type and its new title, read back through the
 * two getters.
 */
package com.melveza.remote.ui.event;

/** Posted when a saved remote is renamed; type is the remote's type (0 air … 5 fan). */
public class RemoteEvent {
    private final int type;
    private final String title;

    public RemoteEvent(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
