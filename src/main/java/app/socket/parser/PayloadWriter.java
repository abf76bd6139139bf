/*
 * Collects encoded packets into the caller's list as framed byte arrays. It serves as the callback
 * for EnginePacketCodec.encode, and each call appends exactly one frame.
 */
package app.socket.parser;

import java.io.Serializable;
import java.util.ArrayList;

import support.ResultKt;

public final class PayloadWriter implements EnginePacketCodec.PacketCallback
{
    public final ArrayList buffers;

    @Override
    public final void onEncoded(Serializable data)
    {
        String length;
        // Binary frames start with 1 and text frames with 0, followed by one byte per decimal
        // digit of the length and then a 255 end marker. For example, a 300-byte array gets the
        // header {1, 3, 0, 0, 255}.
        if (!(data instanceof String))
        {
            byte bytes[] = (byte[]) data;
            length = String.valueOf(bytes.length);
            byte header[] = new byte[length.length() + 2];
            header[0] = 1;
            for (int i = 0; i < length.length(); i++)
            {
                header[i + 1] = (byte) Character.getNumericValue(length.charAt(i));
            }
            header[header.length - 1] = (byte) 255;

            this.buffers.add(ResultKt.concatBytes(new byte[][]{header, bytes}));
            return;
        }
        else
        {
            String str = (String) data;
            length = String.valueOf(str.length());
            byte[] header = new byte[length.length() + 2];
            header[0] = 0;
            for (int i = 0; i < length.length(); i++)
            {
                header[i + 1] = (byte) Character.getNumericValue(length.charAt(i));
            }
            header[header.length - 1] = (byte) 255;

            // Each char position keeps the low eight bits of its code point. This preserves text
            // from encode with utf8encode set, since every char it writes is below 256. For
            // example, "4hi" becomes the header {0, 3, 255} followed by the bytes 52, 104, 105.
            byte[] body = new byte[str.length()];
            for (int i = 0; i < body.length; i++)
            {
                body[i] = (byte) Character.codePointAt(str, i);
            }

            this.buffers.add(ResultKt.concatBytes(new byte[][]{header, body}));
            return;
        }
    }

    public PayloadWriter(ArrayList arrayList)
    {
        this.buffers = arrayList;
    }
}
