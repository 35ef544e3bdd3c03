#!/usr/bin/env python3
"""Pins every resource that exists in the app's res folder to the id that the hand-kept R.java gives it.
usage: res-pins.py R.java RES_DIR OUT_VALUES_DIR
Writes OUT_VALUES_DIR/public.xml (aapt v1 <public> entries) and ids.xml (an <item type="id"> for each R.id,
since aapt v1 pins only ids declared in values). Library-only resource types get one pinned entry each in
res/values/public-types.xml (aapt v1 aborts unless type 0x01 is attr or empty)."""
import os, re, sys, xml.etree.ElementTree as ET

r_java, res, out = sys.argv[1:4]
ids = {}  # (type, name) -> id
cls = None
for line in open(r_java):
    m = re.search(r'class (\w+)\s*\{', line)
    if m:
        cls = m.group(1)
    m = re.search(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
    if m and cls != 'styleable':
        v = m.group(2)
        ids[(cls, m.group(1))] = int(v, 16) if v.lower().startswith('0x') else int(v)

FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'layout', 'menu', 'mipmap', 'navigation',
              'raw', 'transition', 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
              'style': 'style', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction'}
present = set()
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    typ = d.split('-')[0]
    path = os.path.join(res, d)
    for f in sorted(os.listdir(path)):
        if typ == 'values':
            root = ET.parse(os.path.join(path, f)).getroot()
            for e in root:
                t = VALUE_TAGS.get(e.tag) or (e.get('type') if e.tag == 'item' else None)
                if t and e.get('name'):
                    present.add((t, e.get('name').replace('.', '_')))
                if e.tag == 'declare-styleable':
                    for a in e.findall('attr'):
                        if not a.get('name', '').startswith('android:') and (a.get('format') or len(a)):
                            present.add(('attr', a.get('name')))
        elif typ in FILE_TYPES:
            present.add((typ, f.split('.')[0]))
# every R.id is declared, so layouts may use any of them
present |= {k for k in ids if k[0] == 'id'}

def name(t, n):
    return n if t != 'style' else style_names.get(n, n)
style_names = {}
for d in os.listdir(res) if os.path.isdir(res) else []:
    if d.startswith('values'):
        for f in os.listdir(os.path.join(res, d)):
            for e in ET.parse(os.path.join(res, d, f)).getroot().iter('style'):
                style_names[e.get('name').replace('.', '_')] = e.get('name')

os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'public.xml'), 'w') as p:
    p.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        if (t, n) in present:
            p.write(f'  <public type="{t}" name="{name(t, n)}" id="0x{v:08x}"/>\n')
    p.write('</resources>\n')
with open(os.path.join(out, 'ids.xml'), 'w') as p:
    p.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n) in sorted(k for k in ids if k[0] == 'id'):
        p.write(f'  <item type="id" name="{n}"/>\n')
    p.write('</resources>\n')
