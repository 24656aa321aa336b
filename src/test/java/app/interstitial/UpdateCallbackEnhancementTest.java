/*
 * Tests UpdateCallback.enhanceType, which walks a Java-loaded Kotlin type and applies nullability
 * and mutability qualifiers by pre-order position, returning a SizedResult with the new type, or
 * null, and the number of positions its subtree used. Types are built from hand-made descriptors:
 * Model creates class descriptors as dynamic proxies that answer from per-proxy maps kept in
 * ANSWERS, and type constructors that link back to them. Qualifiers come from an IndexedQualifiers
 * that returns an all-null TypeQualifiers beyond the given array.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.SizedResult;
import app.func.IndexedQualifiers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import names.FqName;
import org.junit.Test;
import reflect.annotations.AnnotationSet;
import reflect.builtins.BuiltIns;
import reflect.descriptors.ClassDescriptor;
import reflect.descriptors.ClassifierDescriptor;
import reflect.descriptors.TypeParameterDescriptor;
import reflect.enhancement.MutabilityKind;
import reflect.enhancement.NullabilityKind;
import reflect.enhancement.TypeQualifiers;
import reflect.types.ArgumentProjection;
import reflect.types.FlexibleRange;
import reflect.types.PlainType;
import reflect.types.ResolvedType;
import reflect.types.TypeArgument;
import reflect.types.TypeAttributesSet;
import reflect.types.TypeCtor;
import reflect.types.TypeFactory;
import types.ClassId;
import types.Variance;

/** UpdateCallback's Kotlin type enhancement: Java types read with their nullability and mutability qualifiers. */
public class UpdateCallbackEnhancementTest {
    /**
     * An empty annotation set shared by every built type, so no type carries annotations of its
     * own.
     */
    private static final TypeAttributesSet NO_ANNOTATIONS = new TypeAttributesSet(new AnnotationSet() {
    });

    /** A Java List<String> read as not-null, mutable List of nullable String: (List<String?>..MutableList<String?>). */
    @Test
    public void enhancesFlexibleJavaListByItsQualifiers() {
        final Model m = new Model();
        // Flexible List<String>: both bounds have class List, and the upper one is marked
        // nullable, as a Java type is loaded.
        final ResolvedType javaList = flexible(m.list, flexible(m.string));
        // Index 0 qualifies the List itself and index 1 its String argument; walking starts at 0,
        // and false leaves raw arguments in place.
        final SizedResult result = new UpdateCallback((Object) null).enhanceType(javaList, qualifiers(
                new TypeQualifiers(NullabilityKind.NOT_NULL, MutabilityKind.MUTABLE, false, false),
                new TypeQualifiers(NullabilityKind.NULLABLE, null, false, false)), 0, false);
        // Two positions were read: the List and its single argument.
        assertEquals(2, result.subtreeSize);
        final FlexibleRange range = (FlexibleRange) result.type;
        assertSame(m.listClass, range.lower.getConstructor().getClassifier());
        // MUTABLE swaps the upper bound's class to MutableList, found through the built-ins map,
        // while the lower bound stays List.
        assertSame(m.mutableListClass, range.upper.getConstructor().getClassifier());
        for (final PlainType bound : Arrays.asList(range.lower, range.upper)) {
            // NOT_NULL clears the nullable mark on both bounds, and NULLABLE marks the argument
            // nullable in both.
            assertFalse(bound.isMarkedNullable());
            final TypeArgument argument = (TypeArgument) bound.getArguments().get(0);
            assertTrue(argument.getType().isMarkedNullable());
            assertSame(m.stringClass, argument.getType().getConstructor().getClassifier());
        }
    }

    /** Qualifiers are read in pre-order: Map<String, List<String>> takes 4 indices, and no qualifier changes nothing. */
    @Test
    public void unchangedTypeKeepsNoResultButCountsItsSubtree() {
        final Model m = new Model();
        // Pre-order positions are 0 for the Map, 1 for its String, 2 for the List and 3 for the
        // List's String, giving the count 4.
        final ResolvedType map = flexible(m.map, flexible(m.string), flexible(m.list, flexible(m.string)));
        // With no qualifiers every index gets the all-null default, so nothing changes and the
        // type comes back null.
        final SizedResult result = new UpdateCallback((Object) null).enhanceType(map, qualifiers(), 0, false);
        assertNull(result.type);
        assertEquals(4, result.subtreeSize);
    }

    /** A raw type's arguments are skipped when asked: they take no index, so the next qualifier is read for the raw type alone. */
    @Test
    public void skippedRawArgumentsTakeNoIndex() {
        final Model m = new Model();
        // Raw List bounds: the lower keeps its String argument, and the upper is the same type
        // made nullable.
        final PlainType lower = TypeFactory.simpleType(NO_ANNOTATIONS, m.list, args(flexible(m.string)), false);
        final ResolvedType raw = new reflect.java.RawRangeType(lower, lower.makeNullable(true));
        // With the skip flag true the String argument takes no position, so the single NOT_NULL at
        // index 0 applies to the raw type and the count is 1.
        final SizedResult result = new UpdateCallback((Object) null).enhanceType(raw, qualifiers(
                new TypeQualifiers(NullabilityKind.NOT_NULL, null, false, false)), 0, true);
        assertEquals(1, result.subtreeSize);
        final reflect.java.RawRangeType enhanced = (reflect.java.RawRangeType) result.type;
        // NOT_NULL reaches the upper bound too, clearing the nullable mark it was built with.
        assertFalse(enhanced.upper.isMarkedNullable());
    }

    /**
     * byIndex[i] qualifies pre-order position i; any later position gets qualifiers with null
     * nullability and mutability, which change nothing.
     */
    private static IndexedQualifiers qualifiers(final TypeQualifiers... byIndex) {
        return new IndexedQualifiers() {
            @Override
            public Object invoke(final Object index) {
                final int i = (Integer) index;
                return i < byIndex.length ? byIndex[i] : new TypeQualifiers(null, null, false, false);
            }
        };
    }

    private static List args(final ResolvedType... types) {
        final Object[] projections = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Every argument is invariant, whatever variance the parameter declares.
            projections[i] = new ArgumentProjection(Variance.INVARIANT, types[i]);
        }
        return Arrays.asList(projections);
    }

    private static ResolvedType flexible(final TypeCtor constructor, final ResolvedType... arguments) {
        final PlainType lower = TypeFactory.simpleType(NO_ANNOTATIONS, constructor, args(arguments), false);
        // The lower bound is not nullable and the upper is the same type made nullable, the usual
        // shape of a flexible platform type.
        return TypeFactory.flexibleType(lower, lower.makeNullable(true));
    }

    /** Classes String, List, MutableList and Map of kotlin.collections, as descriptors answer for them. */
    private static final class Model {
        /**
         * The single type parameter used by every generic class here; its proxy answers
         * OUT_VARIANCE from getVariance.
         */
        final TypeParameterDescriptor e = descriptor(TypeParameterDescriptor.class, new HashMap<>(Collections.singletonMap("getVariance", (Object) Variance.OUT_VARIANCE)));
        final ClassDescriptor stringClass = klass("kotlin", "String");
        final ClassDescriptor listClass = klass("kotlin.collections", "List");
        final ClassDescriptor mutableListClass = klass("kotlin.collections", "MutableList");
        final ClassDescriptor mapClass = klass("kotlin.collections", "Map");
        final TypeCtor string = constructor(stringClass);
        final TypeCtor list = constructor(listClass, e);
        final TypeCtor mutableList = constructor(mutableListClass, e);
        final TypeCtor map = constructor(mapClass, e, e);
        /**
         * Maps fully qualified names to descriptors, so a lookup of kotlin.collections.MutableList
         * through any class's builtIns yields mutableListClass.
         */
        final Map<String, Object> builtIns = new HashMap<>();

        Model() {
            // Filled in the constructor, after the field initializers have created the
            // descriptors; String and Map are absent, so lookups for them give null.
            builtIns.put("kotlin.collections.List", listClass);
            builtIns.put("kotlin.collections.MutableList", mutableListClass);
        }

        private ClassDescriptor klass(final String packageName, final String name) {
            final Map<String, Object> answers = new HashMap<>();
            final ClassDescriptor descriptor = descriptor(ClassDescriptor.class, answers);
            // The ClassId is built from two FqName parts, the package and the class name.
            answers.put("getClassId", new ClassId(new FqName(packageName), new FqName(name)));
            // getOriginal answers the descriptor itself.
            answers.put("getOriginal", descriptor);
            // The lambda reads the shared builtIns map when called, so it sees the entries the
            // constructor adds later.
            answers.put("getBuiltIns", (BuiltIns) fqName -> (ClassDescriptor) builtIns.get(fqName.asString()));
            return descriptor;
        }

        private TypeCtor constructor(final ClassDescriptor classifier, final TypeParameterDescriptor... parameters) {
            final TypeCtor constructor = new TypeCtor() {
                @Override
                public ClassifierDescriptor getClassifier() {
                    return classifier;
                }

                @Override
                public List getParameters() {
                    return Arrays.asList((Object[]) parameters);
                }

                @Override
                public Collection getSupertypes() {
                    return Collections.emptyList();
                }
            };
            // Stores the constructor as the class's getTypeConstructor answer, linking descriptor
            // and constructor in both directions.
            answersOf(classifier).put("getTypeConstructor", constructor);
            return constructor;
        }
    }

    /**
     * Keys are compared by reference, matching the identity equals and hashCode the proxies give.
     */
    private static final Map<Object, Map<String, Object>> ANSWERS = new java.util.IdentityHashMap<>();

    private static Map<String, Object> answersOf(final Object descriptor) {
        return ANSWERS.get(descriptor);
    }

    @SuppressWarnings("unchecked")
    private static <T> T descriptor(final Class<T> type, final Map<String, Object> answers) {
        // Each interface method returns the map entry for its name, or null when there is none;
        // only equals, hashCode and toString are answered by identity and type name.
        final Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, arguments) -> {
            switch (method.getName()) {
                case "equals":
                    return self == arguments[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName();
                default:
                    return answers.get(method.getName());
            }
        });
        // Registered after creation, so constructor() can add answers later through answersOf.
        ANSWERS.put(proxy, answers);
        return (T) proxy;
    }
}
