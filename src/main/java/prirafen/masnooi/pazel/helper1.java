package prirafen.masnooi.pazel;

/** The helper1 module, whose code is not in this source; the other modules only declare a field of it. */
public class helper1 {
}
