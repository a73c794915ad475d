package prirafen.masnooi.pazel;

/** The sm800pg module, whose code is not in this source; the other modules only declare a field of it. */
public class sm800pg {
}
