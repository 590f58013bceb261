/*
 * Looks up attribute values by keyword in the RFC 2253 form of an X.500 principal's name. getValue
 * and getValues reset the cursor fields, copy the name into chars, then alternate readKeyword with
 * a value reader picked by the value's first char: readQuotedValue for a quote, readHexValue for
 * '#', and readValue otherwise, with a separator meaning an empty value. The readers undo escapes
 * in place, writing into chars behind the cursor, so each lookup starts from a fresh copy.
 * Malformed names raise IllegalStateException, and because parse state lives in fields, one
 * instance can serve only one lookup at a time.
 */
package app.security.x500;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class DnParser {
    /**
     * End of the copied value just before its latest run of spaces, kept so readValue can drop
     * spaces that prove to be trailing.
     */
    private int valueEnd;
    private int tokenStart;
    /**
     * Read position in chars; each reader leaves it on the separator or end that follows its
     * token.
     */
    private int cursor;
    /**
     * Write position for unescaped output; it never passes cursor, so values are rebuilt in place.
     * readKeyword reuses it to mark the keyword's end.
     */
    private int writePos;
    /**
     * Working copy of dn that the value readers overwrite.
     */
    private char[] chars;
    private final String dn;
    private final int length;

    public DnParser(X500Principal principal) {
        // In RFC 2253 form, ',' separates RDNs, '+' joins the parts of a multi-valued RDN, and
        // special characters are escaped with backslashes.
        this.dn = principal.getName(X500Principal.RFC2253);
        this.length = this.dn.length();
    }

    // Decodes a hex-escaped UTF-8 sequence such as \C3\A9 into a single char.
    private char readUtf8Escape() {
        int acc;
        int remaining;
        // Cursor starts on the first hex digit of the escape and ends on the last hex digit of the
        // last byte read; the caller steps past it.
        int first = readHexByte(this.cursor);
        this.cursor++;
        if (first < 128) {
            return (char) first;
        }
        // Bytes 128 to 191 are continuation bytes and bytes above 247 are not lead bytes, so both
        // yield '?'.
        if (first < 192 || first > 247) {
            return '?';
        }
        // The lead byte sets how many continuation bytes follow. For \C3\A9, 195 is at most 223,
        // so acc is 3 with one byte left; 0xA9 passes the 10xxxxxx check and acc becomes (3<<6)+41
        // = 233, which is 'é'.
        if (first <= 223) {
            acc = first & 31;
            remaining = 1;
        } else if (first <= 239) {
            acc = first & 15;
            remaining = 2;
        } else {
            acc = first & 7;
            remaining = 3;
        }
        for (int n = 0; n < remaining; n++) {
            int slashPos = this.cursor + 1;
            this.cursor = slashPos;
            // Each continuation byte must come as its own backslash escape; if one is missing, the
            // result is '?'.
            if (slashPos == this.length || this.chars[slashPos] != '\\') {
                return '?';
            }
            int hexPos = slashPos + 1;
            this.cursor = hexPos;
            int next = readHexByte(hexPos);
            this.cursor++;
            if ((next & 0xC0) != 128) {
                return '?';
            }
            acc = (acc << 6) + (next & 63);
        }
        return (char) acc;
    }

    private String readValue() {
        // writePos trails cursor because each escape consumes at least two input chars but writes
        // only one.
        this.tokenStart = this.cursor;
        this.writePos = this.cursor;
        while (true) {
            int pos = this.cursor;
            if (pos >= this.length) {
                return new String(this.chars, this.tokenStart, this.writePos - this.tokenStart);
            }
            switch (this.chars[pos]) {
                case ' ':
                    // For "a b" the space is kept because 'b' follows; for "a  ,b" the value
                    // returned is "a".
                    this.valueEnd = this.writePos;
                    this.cursor++;
                    this.chars[this.writePos++] = ' ';
                    while (this.cursor < this.length && this.chars[this.cursor] == ' ') {
                        this.chars[this.writePos++] = ' ';
                        this.cursor++;
                    }
                    // trailing spaces before a separator or the end are not part of the value
                    if (this.cursor == this.length || this.chars[this.cursor] == ','
                            || this.chars[this.cursor] == '+' || this.chars[this.cursor] == ';') {
                        return new String(this.chars, this.tokenStart, this.valueEnd - this.tokenStart);
                    }
                    break;
                case '+':
                case ',':
                case ';':
                    // The separator ends the value but is left under cursor for the caller to
                    // check.
                    return new String(this.chars, this.tokenStart, this.writePos - this.tokenStart);
                case '\\':
                    this.chars[this.writePos++] = readEscapedChar();
                    this.cursor++;
                    break;
                default:
                    this.chars[this.writePos++] = this.chars[pos];
                    this.cursor = pos + 1;
                    break;
            }
        }
    }

    private char readEscapedChar() {
        // Moves onto the char after the backslash. A listed special char is taken literally; any
        // other char is read as the first hex digit of a UTF-8 escape. Cursor is left on the last
        // char consumed.
        int pos = this.cursor + 1;
        this.cursor = pos;
        if (pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        switch (this.chars[pos]) {
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return this.chars[pos];
            default:
                return readUtf8Escape();
        }
    }

    /**
     * Reads the two hex digits at position and position+1, in either case, without moving cursor.
     * 'A' (65) minus 55 and 'a' (97) minus 87 both give 10, so "3F" gives (3<<4)+15 = 63.
     */
    private int readHexByte(int position) {
        int next = position + 1;
        if (next >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        char[] buf = this.chars;
        int high = buf[position];
        if (high >= 48 && high <= 57) {
            high -= 48;
        } else if (high >= 97 && high <= 102) {
            high -= 87;
        } else if (high < 65 || high > 70) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            high -= 55;
        }
        int low = buf[next];
        if (low >= 48 && low <= 57) {
            low -= 48;
        } else if (low >= 97 && low <= 102) {
            low -= 87;
        } else if (low < 65 || low > 70) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            low -= 55;
        }
        return (high << 4) + low;
    }

    /**
     * Returns null only when nothing but spaces remain. Otherwise it reads up to '=' and leaves
     * cursor on the first non-space char of the value; a keyword that reaches the end without '='
     * throws.
     */
    private String readKeyword() {
        while (this.cursor < this.length && this.chars[this.cursor] == ' ') {
            this.cursor++;
        }
        if (this.cursor == this.length) {
            return null;
        }
        this.tokenStart = this.cursor;
        this.cursor++;
        while (this.cursor < this.length && this.chars[this.cursor] != '=' && this.chars[this.cursor] != ' ') {
            this.cursor++;
        }
        if (this.cursor >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        // The keyword ends here, before any spaces that precede '='.
        this.writePos = this.cursor;
        if (this.chars[this.cursor] == ' ') {
            while (this.cursor < this.length && this.chars[this.cursor] != '=' && this.chars[this.cursor] == ' ') {
                this.cursor++;
            }
            if (this.chars[this.cursor] != '=' || this.cursor == this.length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        this.cursor++;
        while (this.cursor < this.length && this.chars[this.cursor] == ' ') {
            this.cursor++;
        }
        // strip an "OID." prefix from the keyword
        if (this.writePos - this.tokenStart > 4 && this.chars[this.tokenStart + 3] == '.'
                && (this.chars[this.tokenStart] == 'O' || this.chars[this.tokenStart] == 'o')
                && (this.chars[this.tokenStart + 1] == 'I' || this.chars[this.tokenStart + 1] == 'i')
                && (this.chars[this.tokenStart + 2] == 'D' || this.chars[this.tokenStart + 2] == 'd')) {
            this.tokenStart += 4;
        }
        return new String(this.chars, this.tokenStart, this.writePos - this.tokenStart);
    }

    private String readQuotedValue() {
        // Entered on the opening quote. Escapes are decoded, and every other char, including ','
        // and '+', is kept until the closing quote; an unterminated quote throws.
        int start = this.cursor + 1;
        this.cursor = start;
        this.tokenStart = start;
        this.writePos = start;
        while (true) {
            int pos = this.cursor;
            if (pos == this.length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            } else if (this.chars[pos] != '\"') {
                if (this.chars[pos] == '\\') {
                    this.chars[this.writePos] = readEscapedChar();
                } else {
                    this.chars[this.writePos] = this.chars[pos];
                }
                this.cursor++;
                this.writePos++;
            } else {
                // Spaces after the closing quote are skipped so cursor lands on the separator or
                // the end.
                this.cursor = pos + 1;
                while (true) {
                    int spacePos = this.cursor;
                    if (spacePos >= this.length || this.chars[spacePos] != ' ') {
                        break;
                    }
                    this.cursor = spacePos + 1;
                }
                return new String(this.chars, this.tokenStart, this.writePos - this.tokenStart);
            }
        }
    }

    private String readHexValue() {
        // A hex value is '#' followed by an even number of hex digits. hexLen counts the '#', so
        // it must be odd and at least 5; "#0403" gives 5 and two bytes.
        int start = this.cursor;
        if (start + 4 >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.tokenStart = start;
        this.cursor = start + 1;
        while (true) {
            int pos = this.cursor;
            if (pos == this.length || this.chars[pos] == '+' || this.chars[pos] == ',' || this.chars[pos] == ';') {
                this.writePos = pos;
                break;
            } else if (this.chars[pos] == ' ') {
                this.writePos = pos;
                this.cursor = pos + 1;
                while (true) {
                    int spacePos = this.cursor;
                    if (spacePos >= this.length || this.chars[spacePos] != ' ') {
                        break;
                    }
                    this.cursor = spacePos + 1;
                }
                break;
            } else {
                char[] buf = this.chars;
                // A to F are lower-cased in place by adding 32, so the returned text is always
                // lower case.
                if (buf[pos] >= 'A' && buf[pos] <= 'F') {
                    buf[pos] = (char) (buf[pos] + ' ');
                }
                this.cursor = pos + 1;
            }
        }
        int hexLen = this.writePos - this.tokenStart;
        if (hexLen < 5 || (hexLen & 1) == 0) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        // decoding only validates the hex digits; the raw form is returned
        byte[] encoded = new byte[hexLen / 2];
        int hexPos = this.tokenStart + 1;
        for (int k = 0; k < encoded.length; k++) {
            encoded[k] = (byte) readHexByte(hexPos);
            hexPos += 2;
        }
        return new String(this.chars, this.tokenStart, hexLen);
    }

    /**
     * Returns the first value whose keyword matches, ignoring case, or null if none does. The
     * state reset below lets the instance be reused for later lookups.
     */
    public String getValue(String keyword) {
        this.cursor = 0;
        this.tokenStart = 0;
        this.writePos = 0;
        this.valueEnd = 0;
        this.chars = this.dn.toCharArray();
        String name = readKeyword();
        if (name == null) {
            return null;
        }
        do {
            String value = "";
            int pos = this.cursor;
            // A keyword followed by nothing after '=' at the end of the DN yields null even when
            // it matches.
            if (pos == this.length) {
                return null;
            }
            switch (this.chars[pos]) {
                case '\"':
                    value = readQuotedValue();
                    break;
                case '#':
                    value = readHexValue();
                    break;
                case '+':
                case ',':
                case ';':
                    // An empty value leaves cursor on the separator and counts as "".
                    break;
                default:
                    value = readValue();
                    break;
            }
            if (keyword.equalsIgnoreCase(name)) {
                return value;
            }
            int sepPos = this.cursor;
            if (sepPos >= this.length) {
                return null;
            }
            char[] buf = this.chars;
            // Any char other than a separator after a value makes the DN malformed.
            if (buf[sepPos] != ',' && buf[sepPos] != ';' && buf[sepPos] != '+') {
                throw new IllegalStateException("Malformed DN: " + this.dn);
            }
            this.cursor++;
            name = readKeyword();
        } while (name != null);
        // Reached when the last separator is followed only by spaces.
        throw new IllegalStateException("Malformed DN: " + this.dn);
    }

    /**
     * Collects every matching value in DN order, ignoring case in the keyword match, and returns
     * an immutable empty list when none matches.
     */
    public List<String> getValues(String keyword) {
        String value;
        this.cursor = 0;
        this.tokenStart = 0;
        this.writePos = 0;
        this.valueEnd = 0;
        List<String> valuesList = Collections.emptyList();
        this.chars = this.dn.toCharArray();
        String name = readKeyword();
        if (name == null) {
            return valuesList;
        }
        while (true) {
            int pos = this.cursor;
            if (pos >= this.length) {
                return valuesList;
            }
            switch (this.chars[pos]) {
                case '\"':
                    value = readQuotedValue();
                    break;
                case '#':
                    value = readHexValue();
                    break;
                case '+':
                case ',':
                case ';':
                    value = "";
                    break;
                default:
                    value = readValue();
                    break;
            }
            if (keyword.equalsIgnoreCase(name)) {
                // The shared empty list cannot be added to, so a new ArrayList is made on the
                // first match.
                if (valuesList.isEmpty()) {
                    valuesList = new ArrayList<>();
                }
                valuesList.add(value);
            }
            int sepPos = this.cursor;
            if (sepPos >= this.length) {
                return valuesList;
            }
            char[] buf = this.chars;
            if (buf[sepPos] != ',' && buf[sepPos] != ';' && buf[sepPos] != '+') {
                break;
            }
            this.cursor++;
            name = readKeyword();
            // A trailing separator with no keyword after it throws, just as in getValue.
            if (name == null) {
                throw new IllegalStateException("Malformed DN: " + this.dn);
            }
        }
        throw new IllegalStateException("Malformed DN: " + this.dn);
    }
}
