package app.model;

public interface TransportConfig {
    /** 0 sends through the JSON transport, anything else through the default one. */
    int getFormat();
}
