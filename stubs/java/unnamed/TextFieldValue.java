// Stand-in for the Compose UI: a text-field value type a field's state holds (the state only stores it).
package unnamed;

public class TextFieldValue {
}
