/*
 * Turns the president XML asset into a list of Prezydent objects using a pull parser. parse walks
 * the events in order: a person start tag creates a new object, and each text event is remembered.
 * At a field's end tag the remembered text goes into the matching field, and a person end tag
 * appends the object to the list. Tag names are matched ignoring case, and any other tag is
 * skipped.
 */
package pelvodex.uspresidents;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLPullParserHandler {

	/**
	 * The list belongs to the instance, so calling parse twice on one handler appends the second
	 * document's presidents after the first's; each caller here makes a new handler.
	 */
	ArrayList<Prezydent> prezydenci = new ArrayList<>();
	private Prezydent prezydent;

	/**
	 * Holds only the latest text event, which at a field's end tag is that field's content.
	 */
	private String text;

	public ArrayList<Prezydent> getPrezydenci(){
		return prezydenci;
	}

	public ArrayList<Prezydent> parse(InputStream is) {
        int eventType;
		try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();

            // A null encoding lets the parser take it from the document itself.
            parser.setInput(is, null);

            eventType = parser.getEventType();
            String tagname;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text events, but tagname is only read in the tag cases.
                tagname = parser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:

                        if (tagname.equalsIgnoreCase("person")) {
                            // create a new instance of prezydent
                            prezydent = new Prezydent();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        text = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:

                        if (tagname.equalsIgnoreCase("person")) {
                            // add prezydent object to list
                            prezydenci.add(prezydent);
                        } else if (tagname.equalsIgnoreCase("name")) {
                            // Field tags outside a person element find prezydent null and throw.
                            prezydent.imie_nazwisko = text;
                        } else if (tagname.equalsIgnoreCase("miejsce_urodzenia")) {
                            prezydent.miejsce_urodzenia = text;
                        } else if (tagname.equalsIgnoreCase("data_urodzenia")) {
                            prezydent.data_urodzenia = text;
                        } else if (tagname.equalsIgnoreCase("data_smierci")) {
                            prezydent.data_smierci = text;
                        } else if (tagname.equalsIgnoreCase("okres_urzedowania")) {
                            prezydent.okres_urzedowania = text;
                        } else if (tagname.equalsIgnoreCase("partia")) {
                            prezydent.partia = text;
                        } else if (tagname.equalsIgnoreCase("pochodzenie")) {
                            prezydent.pochodzenie = text;
                        } else if (tagname.equalsIgnoreCase("vice_prezydent")) {
                            prezydent.vice_prezydent = text;
                        } else if (tagname.equalsIgnoreCase("opis1")) {
                            prezydent.opis1 = text;
                        } else if (tagname.equalsIgnoreCase("opis2")) {
                            prezydent.opis2 = text;
                        }

                        break;

                    default:
                        break;
                }
                eventType = parser.next();
            }
		} catch (XmlPullParserException e) {
			// On a parse or read error the trace is printed, and the presidents completed before
			// the error are still returned.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return prezydenci;
	}
}
