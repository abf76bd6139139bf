/*
 * Converts packets between their in-memory form and a wire form that leads with a numeric packet
 * type from 0 to 6. A binary payload becomes a byte array with the type in its first byte, and any
 * other payload becomes a string that starts with the type digit. The reverse map is filled in the
 * static block from the forward map, which already exists because static initializers run in
 * declaration order. A text decode that fails returns the shared PARSE_ERROR packet.
 */
package app.socket.parser;

import android.support.v4.media.StringBuilderHelper;

import codec.FlowKt;

import encoding.InvalidUtf8Exception;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes and decodes transport packets.
 */
public final class EnginePacketCodec
{
    /**
     * Shared result for every failed text decode, with data "parser error" and type "error".
     */
    public static final Packet<String> PARSE_ERROR = new Packet<>("parser error", "error");
    /**
     * Number of decimal digits in Integer.MAX_VALUE, which is 10.
     */
    public static final int MAX_LENGTH_DIGITS = String.valueOf(Integer.MAX_VALUE).length();

    public interface PacketCallback<T>
    {
        void onEncoded(Serializable encoded);
    }

    /**
     * Maps type names to wire numbers. packet.type passed to encode must be one of these keys,
     * because the binary branch unboxes the lookup.
     */
    public static final HashMap<String, Integer> PACKET_TYPES = new HashMap<String, Integer>()
    {{
        put("open", 0);
        put("close", 1);
        put("ping", 2);
        put("pong", 3);
        put("message", 4);
        put("upgrade", 5);
        put("noop", 6);
    }};

    public static final HashMap PACKET_TYPE_NAMES = new HashMap();
    static
    {
        for (Map.Entry entry : PACKET_TYPES.entrySet())
            PACKET_TYPE_NAMES.put(entry.getValue(), entry.getKey());
    }

    /**
     * Encodes a packet: binary data gets its type as a leading byte, other data
     * is written as text after the numeric type.
     *
     * @param packet The packet to encode.
     * @param utf8encode Whether text data is UTF-8 encoded first.
     * @param callback Receives the encoded packet.
     */
    public static void encode(Packet packet, boolean utf8encode, final PacketCallback callback)
    {
        if (packet.data instanceof byte[])
        {
            byte[] data = (byte[]) packet.data;
            byte[] buffer = new byte[data.length + 1];
            // Example: type "message" with data {0x41} becomes {4, 0x41}.
            buffer[0] = ((Integer) PACKET_TYPES.get(packet.type)).byteValue();
            System.arraycopy(data, 0, buffer, 1, data.length);
            callback.onEncoded(buffer);
            return;
        }
        else
        {
            String encoded = String.valueOf(PACKET_TYPES.get(packet.type));
            // Null data encodes as the bare type digit, so a ping with no data becomes "2". With
            // data, "message" carrying "hi" becomes "4hi".
            if (null != packet.data)
            {
                StringBuilder encodedBuilder = StringBuilderHelper.newBuilder(encoded);
                String data = String.valueOf(packet.data);
                // Each code point is split into its UTF-8 byte values, and each byte is stored as
                // one char below 256, so the result is a byte string carried in a Java string.
                if (utf8encode)
                {
                    StringBuilder encodedData = new StringBuilder();
                    int codePoints[] = FlowKt.codePoints(data);
                    int length = codePoints.length;
                    for (int i = -1; ++i < length; )
                    {
                        int codePoint = codePoints[i];
                        StringBuilder builder = new StringBuilder();
                        // Example: U+00E9 fails the one-byte test and passes the two-byte test.
                        // That gives the lead 0xE9 >> 6 & 0x1f | 0xc0 = 0xC3, and the shared last
                        // step then gives 0xE9 & 0x3f | 0x80 = 0xA9.
                        if ((codePoint & ~0x7f) == 0)
                        {
                            builder.append(Character.toChars(codePoint));
                        }
                        else
                        {
                            if ((codePoint & ~0x7ff) == 0)
                            {
                                int codePoint1 = codePoint >> 6 & 0x1f | 0xc0;
                                builder.append(Character.toChars(codePoint1));
                            }
                            else if ((~0xffff & codePoint) == 0)
                            {
                                // Only three-byte code points go through checkScalarValue.
                                // Example: U+20AC yields 0xE2 and 0x82 here, and the last step
                                // adds 0xAC.
                                FlowKt.checkScalarValue(codePoint);
                                int codePoint1 = codePoint >> 12 & 0xf | 0xe0;
                                builder.append(Character.toChars(codePoint1));
                                codePoint1 = codePoint >> 6 & 0x3f | 0x80;
                                builder.append(Character.toChars(codePoint1));
                            }
                            else if ((~0x1fffff & codePoint) == 0)
                            {
                                int codePoint1 = codePoint >> 18 & 0x7 | 0xf0;
                                builder.append(Character.toChars(codePoint1));
                                codePoint1 = codePoint >> 12 & 0x3f | 0x80;
                                builder.append(Character.toChars(codePoint1));
                                codePoint1 = codePoint >> 6 & 0x3f | 0x80;
                                builder.append(Character.toChars(codePoint1));
                            }
                            // Every multibyte sequence ends with this continuation byte, which
                            // holds the low six bits of the code point.
                            codePoint = codePoint & 0x3f | 0x80;
                            builder.append(Character.toChars(codePoint));
                        }
                        encodedData.append(builder.toString());
                    }
                    data = encodedData.toString();
                }
                encoded = encodedBuilder.append(data).toString();
            }
            callback.onEncoded(encoded);
        }
    }

    public static Packet<String> decode(String data, boolean utf8decode)
    {
        Packet<String> err = EnginePacketCodec.PARSE_ERROR;
        if (null == data)
        {
            return err;
        }
        int type;
        try
        {
            // The type is read from the raw first char before any UTF-8 decoding. An empty string
            // throws here and leaves type at -1.
            type = Character.getNumericValue(data.charAt(0));
        }
        catch (IndexOutOfBoundsException e)
        {
            type = -1;
        }
        if (utf8decode)
        {
            try
            {
                data = FlowKt.utf8Decode(data);
            }
            catch (InvalidUtf8Exception e)
            {
                return err;
            }
        }
        // Types outside 0 to 6 fail. This covers -1 from a non-digit first char and values of 10
        // or more from a letter such as 'a'.
        if (type < 0 || type >= PACKET_TYPE_NAMES.size())
        {
            return err;
        }
        // Example: "4hello" gives data "hello" with type "message", and a lone "2" gives null data
        // with type "ping".
        if (data.length() > 1)
        {
            return new Packet<>(data.substring(1), (String) PACKET_TYPE_NAMES.get(type));
        }
        else
        {
            return new Packet<>(null, (String) PACKET_TYPE_NAMES.get(type));
        }
    }

    public static Packet<byte[]> decodeBinary(byte[] data)
    {
        // The first byte is the type and the rest is copied as the payload. data must hold at
        // least one byte, and a type byte outside 0 to 6 yields a null type.
        byte type = data[0];
        byte[] intArray = new byte[data.length - 1];
        System.arraycopy(data, 1, intArray, 0, intArray.length);
        return new Packet<>(intArray, (String) PACKET_TYPE_NAMES.get(Integer.valueOf(type)));
    }
}
