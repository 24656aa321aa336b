/*
 * Provides a shared callable reference that forwards a FunctionProto to
 * DescriptorLoader.loadFunction, reporting name, owner class and JVM signature for reflection.
 */
package app.reflect.metadata

import app.reflect.deserialization.DescriptorLoader
import app.reflect.proto.FunctionProto
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference to [DescriptorLoader.loadFunction].
 */
internal class LoadFunctionReference(arity: Int) :
  FunctionReference(arity), (DescriptorLoader, FunctionProto) -> Any? {
  override val name: String
    get() = "loadFunction"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(DescriptorLoader::class.java)

  /**
   * The signature names the JVM types of loadFunction, not the types declared by invoke here.
   */
  override fun getSignature(): String =
    "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

  override fun invoke(loader: DescriptorLoader, proto: FunctionProto): Any? = loader.loadFunction(proto)

  companion object {
    // Arity 2 matches invoke's two parameters: the loader first, then the proto.
    @JvmField
    val INSTANCE = LoadFunctionReference(2)
  }
}
