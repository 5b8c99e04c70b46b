package app.model;

import util.ImageUtils;

public final class DefaultAdapter extends MessageBuilder {

    private DefaultAdapter() {
        super(AdapterSettings.getDefaultInstance());
    }

    public DefaultAdapter(ImageUtils imageUtils) {
        this();
    }
}
