package com.cs.sg.spear.impl.transformer;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.exception.RejectionException;
import com.cs.sg.spear.core.transformer.AbstractDataTransformer;
import com.cs.sg.spear.core.util.MapTokenResolver;
import com.cs.sg.spear.core.util.SpearUtil;
import com.cs.sg.spear.core.vo.DataOutputHolder;
import com.cs.sg.spear.core.vo.MessageHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation class to frame the data based on the template. This class will return {@link DataOutputHolder} object having populated data as per the template.</br> This class supports flexibility to populate the output data either as string, as
 * object or as {@link MessageHolder} </br>
 * The data in templates should be defined with the place holder ${}. ${} contains a token, which will be replaced with the applicable value on the run time.
 * 
 * Following are the Configuration attributes
 * <ul>
 * <li>template.type : <b>(required)</b> type of template.</li>
 * <li>group.output : <b>(optional)</b> default true. if true, then enriched data will be populated against the name of this transformer. Output token can be further consumed in data destination. if false, then output will be put against the name of
 * each template content.</li>
 * <li>placeholder : <b>(optional)</b> possible values are (message/string). if the configuration value is "message" then each row will be treated as a set of message which can be populated on message queue. Any other value populates the output as
 * object.</li>
 * <li>ignore.null : <b>(optional)</b> possible values are (true/false) , default true. if the configuration value is "true" then null token value will be ignored. This setting is useful when messages are from heterogeneous sources.</li>
 * <li>replace.null.with : <b>(optional)</b> possible values are any string value. if configured then null token value will be replaced with this configured value.
 * </ul>
 */
public class TemplateBasedTransformer extends AbstractDataTransformer implements MapTokenResolver {

	/**
	 * Output data will be populated against the name of this key.</br> on this key value, further data destination can be configured
	 */
	private String key = null;

	private boolean groupOutput = true;

	private PlaceHolderResolver phr = null;

	private boolean ignoreNull = false;

	private String replaceNullWith = null;

	private boolean replaceValueExist = false;

	private boolean initialized = false;

	private TokenSource tokenSource = null;

	public TemplateBasedTransformer(SpearDataTransformerConfig config) {
		super(config);

		// Each instance reads its own name and parameters.
		if (!initialized) {
			SpearUtil.validateParam(new String[] { "template.type" }, TemplateBasedTransformer.class.getSimpleName(), config.getInitParameter());

			key = config.getName();
			groupOutput = SpearUtil.performTernary(config.getInitParameter(), "group.output", true);
			String placeHolder = config.getInitParameter().getParameterValue("placeholder");
			// When ignore.null is absent it defaults to true, so a null token yields null instead
			// of a rejection.
			ignoreNull = SpearUtil.performTernary(config.getInitParameter(), "ignore.null", true);
			replaceNullWith = config.getInitParameter().getParameterValue("replace.null.with");
			replaceValueExist = replaceNullWith != null;

			if ("message".equals(placeHolder)) {
				phr = new MessagePlaceHolderResolver();
			} else if ("string".equals(placeHolder)) {
				phr = new StringPlaceHolderResolver();
			} else {
				phr = new ObjectPlaceHolderResolver();
			}

			initialized = true;
		}
	}

	public DataOutputHolder enrichData(DataSet dataSet) {

		// Templates are read from TokenSource, which initialize() sets up from the init
		// parameters.
		List sourceValue = tokenSource.getContents();

		DataOutputHolder dh = new DataOutputHolder();
		Map keyValue = dataSet.getDataSetAsKeyValue();
		// Stops taking further templates once the row is marked for rejection.
		for (Iterator it = sourceValue.iterator(); it.hasNext() && !super.isMarkedForRejection();) {
			TokenSource.Content content = (TokenSource.Content) it.next();
			String compiledStr = SpearUtil
					.replaceTokens(content.getContent(), "${", "}", this, keyValue);
			// Keeps the template whose token caused the rejection out of the output.
			if (!super.isMarkedForRejection()) {
				resolveOutputPlaceHolder(content.getName(), compiledStr, dataSet, dh);
			}
		}
		return dh;
	}

	public String getTokenValue(String token, Map values) {

		Object valueObj = values.get(token);
		String value = null;
		try {
			if (valueObj == null) {
				// replace.null.with takes precedence over ignore.null. Rejection happens only when
				// no replacement is configured and ignore.null is false.
				if (replaceValueExist) {
					value = replaceNullWith;
				} else if (!ignoreNull) {
					System.out.println("Token:" + token + "-" + valueObj);
					super.markForRejection("Value for token " + token + " is null/empty");
					// valueObj is null on this path, so the token compiles to an empty string.
					value = (valueObj == null ? "" : valueObj.toString());
				} else {
					value = null;
				}

			} else {
				value = valueObj.toString();
			}

		} catch (RejectionException ex) {
			logger.error("RejectionException exception occured while rejecting driver row [" + SpearUtil.printDriverValue(super.driverRow) + "]", ex);
			value = "";
		}
		return value;
	}

	public void initialize() {
		tokenSource = TokenSource.initialize(super.config.getInitParameter());
	}

	protected void resolveOutputPlaceHolder(String inputValueName, String outPut, DataSet dataSet, DataOutputHolder dh) {
		phr.resolvePlaceHolder(inputValueName, outPut, dh);
	}

	private interface PlaceHolderResolver {
		public void resolvePlaceHolder(String inputValueName, String outPut, DataOutputHolder dh);
	}

	private class MessagePlaceHolderResolver implements PlaceHolderResolver {

		private void populateMsgProperties(MessageHolder mph, String key) {

			String properties = null;
			ConfigParam cp = config.getInitParameter();
			// Headers are read as <key>.msg.property.1, .2, … and reading stops at the first
			// missing index. Each value is split at its first '=', so "a=b=c" adds header a with value b=c.
			for (int i = 1; (properties = cp.getParameterValue(key + ".msg.property." + i)) != null; i++) {
				String[] keyVal = properties.split("[=]", 2);
				mph.addHeaderProperty(keyVal[0], keyVal[1]);
			}
		}

		public void resolvePlaceHolder(String inputValueName, String outPut, DataOutputHolder dh) {

			MessageHolder mph = null;
			// With grouping, all templates share one holder under the transformer name. Header
			// properties and message type 1 are set only when that holder is first created.
			if (groupOutput) {
				if (dh.isMessageHolderExist(key)) {
					mph = dh.getMessageHolder(key);
				} else {
					mph = new MessageHolder();
					populateMsgProperties(mph, key);
					mph.setMessageType(1);
					dh.addMessageHolder(key, mph);
				}
			} else {
				// Without grouping, each template gets its own new holder, named after the
				// template, with its own header properties.
				mph = new MessageHolder();
				populateMsgProperties(mph, inputValueName);
				dh.addMessageHolder(inputValueName, mph);
			}
			mph.addMessage(outPut);
		}
	}

	private class StringPlaceHolderResolver implements PlaceHolderResolver {

		public void resolvePlaceHolder(String inputValueName, String outPut, DataOutputHolder dh) {

			if (groupOutput) {
				// Grouped output joins templates with a newline, so "A" then "B" gives "A\nB".
				if (dh.isStringExist(key)) {
					String value = (String) dh.getObject(key);
					dh.addString(key, value + "\n" + outPut);
				} else {
					dh.addString(key, outPut);
				}
			} else {
				dh.addString(inputValueName, outPut);
			}
		}
	}

	private class ObjectPlaceHolderResolver implements PlaceHolderResolver {

		public void resolvePlaceHolder(String inputValueName, String outPut, DataOutputHolder dh) {

			if (groupOutput) {
				// Grouped objects are joined the same way, newline between templates.
				if (dh.isObjectExist(key)) {
					String value = (String) dh.getObject(key);
					dh.addObject(key, value + "\n" + outPut);
				} else {
					dh.addObject(key, outPut);
				}
			} else {
				dh.addObject(inputValueName, outPut);
			}
		}
	}
}
