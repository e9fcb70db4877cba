"""Rewrites AAR resource XML that Debian's aapt 1 can't read (used by build/aapt.sh).
Usage: fixres.py FRAMEWORK_ATTRS_FILE FILE..."""
import re, sys

fw = set(open(sys.argv[1]).read().split())
for path in sys.argv[2:]:
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
               r'<item type="dimen" format="fraction" name="\1">\2</item>', t)

    def styleable(m):
        body = re.sub(r'<attr\s[^>]*name="(android:[^"]+)"[^>]*?(/?)>', r'<attr name="\1"\2>', m.group(0))
        return re.sub(r'\s*<attr name="android:([^"]+)"\s*/>',
                      lambda a: a.group(0) if a.group(1) in fw else '', body)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)
    seen = set()

    def ref(m):
        name = m.group(2)
        if m.group(1) == '+':
            seen.add(name)
            return m.group(0)
        if name in seen:
            return m.group(0)
        seen.add(name)
        return '@+id/' + name
    if '/layout' in path or '/menu' in path:
        t = re.sub(r'@(\+?)id/([A-Za-z0-9_]+)', ref, t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
