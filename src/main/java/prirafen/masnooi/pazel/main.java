package prirafen.masnooi.pazel;

/**
 * The main module's process setup, whose screen is not in this source. Every activity and service
 * calls initializeProcessGlobals by reflection before its first event.
 */
public class main {
private static boolean processGlobalsRun = false;
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main1._process_globals();
		        contactchooserforbulk._process_globals();
		        dozdgir._process_globals();
		        dloadfiles._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
