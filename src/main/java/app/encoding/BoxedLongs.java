/*
 * Six public, mutable Long fields, each null until a caller assigns it.
 */
package app.encoding;

public final class BoxedLongs {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;
    public Long sixth;
}
