// Stand-in for the Decoder.BASE64Decoder class (not served): MIME Base64 decoding, line breaks ignored.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    /** Throws IOException when the text is not valid Base64. */
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
