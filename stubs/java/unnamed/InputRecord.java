// Stand-in for one pointer of a raw pointer event (compile-level; members no job reaches throw).
package unnamed;

public class InputRecord {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public boolean enterExit;
    public java.util.List history;
    public long scrollDelta;
    public long originalPosition;
    public int classification;
}
