// Stand-in for the outside string-decoding runtime, which can't be had here:
// it decodes nothing and hands back the text it is given.
package com.text.codec.runtime.util;

public class StringDecoder {
    public static String decode(String str) {
        return str;
    }
}
