package prirafen.masnooi.pazel;

/** The notpad module, whose code is not in this source; the other modules only declare a field of it. */
public class notpad {
}
