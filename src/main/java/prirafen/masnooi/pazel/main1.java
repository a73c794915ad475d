package prirafen.masnooi.pazel;

/**
 * The process globals of the main1 module, whose screen is not in this source: the speech engine
 * that the other modules speak through, and the address and name of the MP3 that dloadfiles
 * downloads.
 */
public class main1 {
public static anywheresoftware.b4a.objects.TTS _tts1 = null;
public static String _dloadadress = "";
public static String _mp3name1 = "";
public static String  _process_globals() throws Exception{
_tts1 = new anywheresoftware.b4a.objects.TTS();
_dloadadress = "";
_mp3name1 = "";
return "";
}
}
