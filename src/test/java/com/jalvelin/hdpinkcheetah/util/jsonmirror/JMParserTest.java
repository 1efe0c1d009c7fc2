/*
 * Checks how JMParser maps JSON keys onto FacebookApp's fields. The string "12" and the number 13
 * both fill the integer id, an empty string or null both leave a string field null, and an unknown
 * key with nested values is skipped. An array, or a non-numeric string, for a number field raises
 * JMException. It runs under plain JUnit, with no Android runtime.
 */
package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvelin.hdpinkcheetah.model.FacebookApp;

import org.codehaus.jackson.JsonFactory;
import org.junit.Test;

import java.util.List;

/** JMParser's rules: key mapping, type conversion, nulled strings, skipped keys and bad JSON. */
public class JMParserTest {
    /**
     * One factory is shared, and each test creates its own parser from it.
     */
    private static final JsonFactory JSON = new JsonFactory();

    @Test
    public void fillsAnnotatedFieldsConvertingValuesAndSkippingOthers() throws Exception {
        List<FacebookApp> apps = JMParser.parseList(JSON.createJsonParser(
                "[{\"app_id\":\"12\",\"skip\":{\"a\":[1,{}]},\"display_name\":\"Notes\",\"logo_url\":\"\"},"
                + "{\"app_id\":13,\"display_name\":null,\"logo_url\":\"http://x/l.png\"}]"), FacebookApp.class);

        // The first app's id came from the string "12", and its empty logo_url was stored as null.
        assertEquals(12, apps.get(0).mAppId);
        assertEquals("Notes", apps.get(0).mName);
        assertNull(apps.get(0).mImageUrl);
        assertEquals(13, apps.get(1).mAppId);
        assertNull(apps.get(1).mName);
        assertEquals("http://x/l.png", apps.get(1).mImageUrl);
    }

    @Test(expected = JMException.class)
    public void aValueOfTheWrongShapeIsRefused() throws Exception {
        JMParser.parseObject(JSON.createJsonParser("{\"app_id\":[1]}"), FacebookApp.class);
    }

    @Test(expected = JMException.class)
    public void aNonNumberForANumberFieldIsRefused() throws Exception {
        JMParser.parseObject(JSON.createJsonParser("{\"app_id\":\"twelve\"}"), FacebookApp.class);
    }
}
