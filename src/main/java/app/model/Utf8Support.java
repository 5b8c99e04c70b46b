package app.model;

public final class Utf8Support {
    public static final Utf8Processor PROCESSOR = new Utf8Processor();

    private Utf8Support() {
    }
}
