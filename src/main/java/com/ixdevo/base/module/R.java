package com.ixdevo.base.module;

public final class R {

	public static final class styleable {

		public static final int[] ProviderView = {R.attr.pvInflateName};

		public static final int ProviderView_pvInflateName = 0;

		private styleable() {
		}
	}

	public static final class attr {

		public static final int pvInflateName = 0x7f0303f0;

		private attr() {
		}
	}

	private R() {
	}
}
