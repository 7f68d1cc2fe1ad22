<?xml version="1.0" encoding="utf-8"?>
<!-- What the data binding layout processor does to a layout before aapt sees it, for layouts without binding
     expressions: a <layout> file becomes the view tree it wraps (the namespaces declared on <layout> come along),
     its <data> block is dropped. The root view's android:tag="layout/<name>_0", which DataBindingUtil and the
     module mappers check, is written in the layout itself. Any other layout passes unchanged. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="utf-8"/>

  <xsl:template match="/layout" priority="2">
    <xsl:copy-of select="*[not(self::data)]"/>
  </xsl:template>

  <xsl:template match="/*" priority="1">
    <xsl:copy-of select="."/>
  </xsl:template>
</xsl:stylesheet>
