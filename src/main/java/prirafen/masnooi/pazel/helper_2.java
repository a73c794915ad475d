package prirafen.masnooi.pazel;

/** The helper_2 module, whose code is not in this source; the other modules only declare a field of it. */
public class helper_2 {
}
