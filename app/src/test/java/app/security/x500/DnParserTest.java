package app.security.x500;

import static org.junit.Assert.assertEquals;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

public class DnParserTest {

    @Test
    public void readsTheCommonNameOfAPrincipal() {
        DnParser parser = new DnParser(new X500Principal("CN=www.example.com, O=Example Ltd"));

        assertEquals("www.example.com", parser.getValue("cn"));
    }
}
