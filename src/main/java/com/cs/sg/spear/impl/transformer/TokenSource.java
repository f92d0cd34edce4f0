package com.cs.sg.spear.impl.transformer;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.exception.InitializationException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the templates of the transformer. With <code>template.type</code> <code>inline</code> the
 * parameters <code>template.1</code>, <code>template.2</code>, ... are the templates; with
 * <code>file</code> they are the paths of the template files. Reading stops at the first missing
 * index.
 */
public class TokenSource {

	private final List contents = new ArrayList();

	/**
	 * A template and the name of its parameter.
	 */
	public static class Content {

		private final String name;
		private final String content;

		public Content(String name, String content) {
			this.name = name;
			this.content = content;
		}

		public String getName() {
			return name;
		}

		public String getContent() {
			return content;
		}
	}

	/**
	 * Reads the templates from the parameters.
	 */
	public static TokenSource initialize(ConfigParam param) {
		String type = param.getParameterValue("template.type");
		boolean file = "file".equals(type);
		if (!file && !"inline".equals(type)) {
			throw new InitializationException("Unknown template.type [" + type + "]");
		}
		TokenSource source = new TokenSource();
		String value = null;
		for (int i = 1; (value = param.getParameterValue("template." + i)) != null; i++) {
			if (file) {
				try {
					value = new String(Files.readAllBytes(Paths.get(value)));
				} catch (IOException e) {
					throw new InitializationException("Template file [" + value + "] cannot be read", e);
				}
			}
			source.contents.add(new Content("template." + i, value));
		}
		return source;
	}

	/**
	 * Returns the <code>Content</code>s in the order of their index.
	 */
	public List getContents() {
		return contents;
	}
}
