/*
 * Singleton that builds, once in its static block, the codec between Packet and Bundle used for
 * fragment arguments. The Bundle keys are the field names "id" and "section" passed through
 * CreatorKeyMapper. decodePacket hands a Bundle to BundleDecoder, which both decodes it and looks
 * up the section.
 */
package unnamed;

import android.os.Bundle;

/**
 * {@link Packet} と {@link Bundle} の間の変換を行う。
 */
public final class PacketCodec {

    public static PacketCodec MODULE$ = null;

    //Bundle に格納する際のキーの列
    private final atp keys;

    //Packet 用のコーデック
    private final BundleCodec creator;

    static {
        new PacketCodec();
    }

    public PacketCodec() {
        MODULE$ = this;
        keys = (atp) ((avl) atq.MODULE$.a(
                all.a((Object[]) new String[]{"id", "section"})
        )).b(
            new CreatorKeyMapper(), atq.MODULE$.c()
        );
        // Combines PacketEncoder, PacketMapper, the keys, and one codec per field in Packet's
        // order: an int codec for the ID, then a string-based codec for the name.
        creator = BundleCodecs.create(
                PacketEncoder.MODULE$,
                new PacketMapper(),
                keys,
                IntBundleCodec.MODULE$,
                SymbolBundleCodec.MODULE$.from(
                        StringBundleCodec.MODULE$));
    }

    //Bundle からセクションを復元する
    public static ala decodePacket(Bundle bundle)
    {
        // The decoding and the section lookup both happen inside BundleDecoder.
        return alb.a(bundle).b(new BundleDecoder());
    }

    //コーデックを取り出す
    public final BundleCodec getCodec() {
        return creator;
    }

}
