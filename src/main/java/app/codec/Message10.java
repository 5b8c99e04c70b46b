package app.codec;

/**
 * What MessageEncoder10 casts its value to; the registered value classes extend it. Its fields
 * were stripped: no encoder reads them.
 */
public class Message10 {
}
