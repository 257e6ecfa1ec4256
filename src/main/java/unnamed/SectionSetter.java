/*
 * SectionInfo that can also be registered and whose name can be replaced.
 */
package unnamed;

/**
 * {@link SectionInfo} の変更を許可します．
 */
public interface SectionSetter extends RegistryItem, SectionInfo {
    public void setSectionName(ami name);
}
