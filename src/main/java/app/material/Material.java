/*
 * Holds one node of a material tree: a nullable id, name and image, plus a nullable list of child
 * nodes of the same type. The presence-mask constructor serves decoding, and the two direct
 * constructors assign their arguments as given. equals and hashCode reach into children through
 * the list, so their cost grows with the size of the subtree.
 */
package app.material;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class Material {
    public static final MaterialCompanion Companion = new MaterialCompanion();
    public final Integer id;
    public final String name;
    public final String image;
    public final List<Material> children;

    // Each bit of seen marks a property that was present in the decoded input.
    public Material(int seen, Integer id, String name, String image, List<Material> children) {
        // Bits run id 1, name 2, image 4 and children 8. For example, seen 5 keeps id and image
        // and sets the rest to null.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 8) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
    }

    /**
     * Takes the arguments as given with no presence check: a null argument stays null, and the
     * list passed in is held, not copied.
     */
    public Material(Integer id, String name, String image, ArrayList<Material> children) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.children = children;
    }

    /**
     * The same with the children given as any list, as the repository builds them.
     */
    public Material(Integer id, String name, String image, List<Material> children) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.children = children;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Example: id 7 with the other fields null gives ((7*31 + 0)*31 + 0)*31 + 0 = 208537.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int partial = (result + (name == null ? 0 : name.hashCode())) * 31;
        String image = this.image;
        result = (partial + (image == null ? 0 : image.hashCode())) * 31;
        List children = this.children;
        return result + (children == null ? 0 : children.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Material)) {
            return false;
        } else {
            Material that = (Material)other;
            // Fields are compared in declaration order, stopping at the first mismatch. children
            // comes last, so the child lists are only compared when the scalar fields match.
            if (!io.ktor.utils.io.I_2.B(this.id, that.id)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.name, that.name)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.image, that.image)) {
                return false;
            } else {
                return io.ktor.utils.io.I_2.B(this.children, that.children);
            }
        }
    }

    @Override
    public final String toString() {
        Integer id = this.id;
        String name = this.name;
        String image = this.image;
        List children = this.children;
        return "Material(id=" + id + ", name=" + name + ", image=" + image + ", children=" + children + ")";
    }
}
