// Stand-in for the StandOut floating-window library module; this program only declares one.
package b4a.example;

public class standout {
}
