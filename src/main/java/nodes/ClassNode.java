package nodes;

/**
 * A package fragment of the reflection loader, with the components it resolves through.
 */
public class ClassNode {
    public final Components components;

    public ClassNode(DeclarationScope declarationScope) {
        this.components = new Components(declarationScope);
    }

    /** The fragment's resolving parts. */
    public static final class Components {
        public final DeclarationScope declarationScope;

        public Components(DeclarationScope declarationScope) {
            this.declarationScope = declarationScope;
        }
    }
}
