package modules;

import java.util.List;

import names.FqName;

import nodes.ClassNode;

/**
 * Gives the package fragments of a package.
 */
public interface ModuleResolver {
    List<ClassNode> resolvePackage(FqName fqName);
}
