// Stand-in for the Compose UI text: AnnotatedString.Annotation, the marker ParagraphStyle carries (compile-level; members no job reaches throw).
package unnamed;

public interface AnnotatedStringAnnotation {

}
