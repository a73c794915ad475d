// Stand-in for the Persian date library; this program only creates one.
package com.b4a.manamsoftware.PersianDate;

public class ManamPersianDate {
}
