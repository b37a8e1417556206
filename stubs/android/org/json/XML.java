// Stand-in for org.json.XML of JSON-java (org.json:json). Android's own org.json has no XML
// class, and JSON-java's XML needs JSONTokener(Reader), which Android's org.json lacks, so this
// is written on Android's JSONObject API. An element becomes a key of its parent: an element with
// only text becomes that text; otherwise a JSONObject of its attributes and child elements, with
// its text (if any) under "content". Repeated child elements gather into a JSONArray. All values
// stay strings.
package org.json;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

public class XML {

    private XML() {
    }

    /** Converts an XML document (or a run of top-level elements) to a JSONObject. */
    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject result = new JSONObject();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(string));
            int event = parser.next();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    result.accumulate(name, readElement(parser));
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            throw new JSONException("Invalid XML: " + e.getMessage());
        }
        return result;
    }

    /** Reads the element the parser stands on, up to and including its end tag. */
    private static Object readElement(XmlPullParser parser)
            throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.accumulate(name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unclosed element");
            }
            event = parser.next();
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.put("content", content);
        }
        return object;
    }
}
