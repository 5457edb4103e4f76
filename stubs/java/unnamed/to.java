// Stand-in for the Compose Material3 sheet offset target holder (a).
package unnamed;

public class to {
    public Object a;
    public to(Object a) { this.a = a; }
}
