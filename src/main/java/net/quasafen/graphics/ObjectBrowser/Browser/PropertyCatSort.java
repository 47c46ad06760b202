/*
 * Copies the groups into a list, sorts it by group name and adds them to a new PropertyModelNode,
 * so the given model keeps its order.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts the groups (the categories) of a property model by name.
 */
public class PropertyCatSort implements PropertySorter
{
    public PropertyModelNode sort(PropertyModelNode model)
    {
        List<PropertyGroup> groups = new ArrayList<PropertyGroup>();
        for (int i = 0; i < model.sizeGroup(); i++)
            groups.add(model.propertyGroup(i));
        // The list sort is stable, so equal names keep their order; a null name throws.
        groups.sort(Comparator.comparing(PropertyGroup::getName));
        PropertyModelNode sorted = new PropertyModelNode();
        for (PropertyGroup group : groups)
            sorted.addPropertyGroup(group);
        return sorted;
    }
}
