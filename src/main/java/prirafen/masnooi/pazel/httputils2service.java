package prirafen.masnooi.pazel;

/** The httputils2service module, whose code is not in this source; the other modules only declare a field of it. */
public class httputils2service {
}
