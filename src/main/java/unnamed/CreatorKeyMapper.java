/*
 * Builds the Bundle key by putting "FragmentFactory.Creator." before the field name, so "id"
 * becomes "FragmentFactory.Creator.id".
 */
package unnamed;

/**
 * フィールド名から Bundle のキーを生成する
 */
public final class CreatorKeyMapper extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public Object apply(Object fieldName)
    {
        return
                new bia().g("FragmentFactory.Creator.").g((String) fieldName).toString();
    }
}
