/*
 * Describes one action sheet button read from JSON, mapping the keys title, type and callback onto
 * same-named fields through the inferred-type annotation.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;

public class ActionSheetButton extends JMCachingDictDestination {
		@JMAutogen$InferredType(jsonFieldName = "title")
		public final String title = null;
		@JMAutogen$InferredType(jsonFieldName = "type")
		public final String type = null;
		@JMAutogen$InferredType(jsonFieldName = "callback")
		public final String callback = null;

		private ActionSheetButton() {}
}
