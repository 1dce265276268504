// Stand-in for the record whose value SwitchedFunction2's default variant reads.
package unnamed;

public final class ValueRecord {
    public Object value;
}
