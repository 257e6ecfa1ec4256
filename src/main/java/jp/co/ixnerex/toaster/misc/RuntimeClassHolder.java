package jp.co.ixnerex.toaster.misc;

public class RuntimeClassHolder {
    public final Class runtimeClass;

    public RuntimeClassHolder(Class runtimeClass) {
        this.runtimeClass = runtimeClass;
    }
}
