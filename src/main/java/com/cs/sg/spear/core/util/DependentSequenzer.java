package com.cs.sg.spear.core.util;

import com.cs.sg.spear.core.config.DependentIndexingSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders DependentIndexingSupport items by their DEPENDS names.
 */
public class DependentSequenzer {

	private DependentSequenzer() {
		super();
	}

	/**
	 * name -> item, in list order.
	 */
	public static Map getItemsInMap(List items) {
		Map map = new LinkedHashMap();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			DependentIndexingSupport item = (DependentIndexingSupport) iter.next();
			map.put(item.getName(), item);
		}
		return map;
	}

	/**
	 * name -> List of the names in its comma separated DEPENDS (empty without DEPENDS).
	 */
	public static Map getLookUpDependencies(List items) {
		Map map = new LinkedHashMap();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			DependentIndexingSupport item = (DependentIndexingSupport) iter.next();
			map.put(item.getName(), getDependsNames(item));
		}
		return map;
	}

	/**
	 * The items ordered so that each comes after the items of the list it depends on. Names that
	 * are not in the list are ignored.
	 */
	public static List getSequence(List items) {
		Map itemMap = getItemsInMap(items);
		List sequence = new ArrayList();
		Set visited = new HashSet();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			addInSequence((DependentIndexingSupport) iter.next(), itemMap, visited, sequence);
		}
		return sequence;
	}

	private static void addInSequence(DependentIndexingSupport item, Map itemMap, Set visited, List sequence) {
		if (!visited.add(item)) {
			return;
		}
		for (Iterator iter = getDependsNames(item).iterator(); iter.hasNext();) {
			DependentIndexingSupport dep = (DependentIndexingSupport) itemMap.get(iter.next());
			if (dep != null) {
				addInSequence(dep, itemMap, visited, sequence);
			}
		}
		sequence.add(item);
	}

	private static List getDependsNames(DependentIndexingSupport item) {
		List names = new ArrayList();
		if (item.getDepends() != null) {
			String[] depends = item.getDepends().split(",");
			for (int i = 0; i < depends.length; i++) {
				if (!depends[i].trim().equals("")) {
					names.add(depends[i].trim());
				}
			}
		}
		return names;
	}
}
