// Stand-in for the Phone library's Contacts2 object; this program only declares one.
package anywheresoftware.b4a.phone;

public class Contacts2Wrapper {
}
