// Stand-in for fr.arnaudguyon.xmltojsonlib.XmlToJson of the XmlToJson library (JitPack only, not
// served here). Converts an XML text to a JSONObject: the root element is a key holding a
// JSONObject of its attributes and child elements (repeated ones gathered in a JSONArray); an
// element with only text holds that text, text beside attributes or children goes under
// "content". toJson() is null when the text isn't well-formed XML.
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

public class XmlToJson {

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(convert(xml));
        }
    }

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    private static JSONObject convert(String xml) {
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject result = new JSONObject();
            int event = parser.next();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    result.accumulate(name, readElement(parser));
                }
                event = parser.next();
            }
            return result.length() == 0 ? null : result;
        } catch (XmlPullParserException | IOException | JSONException e) {
            return null;
        }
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
