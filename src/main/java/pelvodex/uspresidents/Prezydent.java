/*
 * Plain data holder for one president, filled field by field by XMLPullParserHandler.
 */
package pelvodex.uspresidents;

public class Prezydent{

    public String imie_nazwisko, miejsce_urodzenia, data_urodzenia, data_smierci, okres_urzedowania, partia, opis1, opis2, pochodzenie, vice_prezydent;
    public int img;
}
