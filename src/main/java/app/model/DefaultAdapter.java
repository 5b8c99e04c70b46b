/*
 * MessageBuilder built from AdapterSettings.getDefaultInstance(); the public constructor just
 * delegates to the private one.
 */
package app.model;

import utils.ImageUtils;

public final class DefaultAdapter extends MessageBuilder {

    private DefaultAdapter() {
        super(AdapterSettings.getDefaultInstance());
    }

    public DefaultAdapter(ImageUtils imageUtils) {
        this();
    }
}
